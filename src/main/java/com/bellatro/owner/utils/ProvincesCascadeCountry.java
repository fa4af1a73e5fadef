/*
 * Builds the same province, city and county hierarchy as ProvincesCascade, but from the asset
 * regionalism_country.xml, and keeps it in its own singleton. init parses the file once so that
 * the index of each province in province matches the index of its city list in city, and each city
 * map stores its counties under "area". getPositionNameById turns a code triple into a display
 * name, while getCityIndex and getProvinceCode search provinces by name.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.util.Xml;

import com.zenlelin.library.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *省 市 县三级联动的工具类
 *	1.对从assets里面的xml文件读取出来的信息进行了封装
 *	2.省对应一个区域的LIst	集合（ArrayList<HashMap<String, Object>>）
 *	3.市对应省（集合ArrayList）的集合（ArrayList<ArrayList<HashMap<String, Object>>>）
 *	4.县（区）的集合存放在市的Map（HashMap<String, Object>）中，键为"area"
 *
 */

public class ProvincesCascadeCountry {
	/**
	 * Created on the first newInstance call; any context passed later is ignored.
	 */
	private static ProvincesCascadeCountry pc=null;
	private Context context=null;
	
	private ArrayList<HashMap<String, Object>> province=null;			// 省的集合
	private ArrayList<ArrayList<HashMap<String, Object>>> city=null;   // 市的集合
	
	// 私有化构造函数
	private ProvincesCascadeCountry(Context context){
		// Storing the application context keeps the singleton from referencing the caller's
		// activity.
		this.context=context.getApplicationContext();
		province=new ArrayList<HashMap<String, Object>>();
		city=new ArrayList<ArrayList<HashMap<String, Object>>>();		
		// The whole asset is parsed here, on whatever thread first calls newInstance.
		init();		
	}
	
	/**
	 *获取单例,只对外提供一个新实例的方法
	 * @param context		创建实例时传进的APP上下文
	 * @return	返回一个实例
	 */
	public static ProvincesCascadeCountry newInstance(Context context){
		if(pc==null){
			pc=new ProvincesCascadeCountry(context);
		}
		return pc;
	}
	
	// 初始化，读取xml文件，将其转变为三级联动需要的集合
	private void init() {
		XmlPullParser xmlPar = Xml.newPullParser();
		HashMap<String,Object> map=null;								// 省的属性集合，包含省（name,id）
		ArrayList<HashMap<String, Object>> cityList=null;				// 这个省内城市的综合
		HashMap<String,Object> mapCity=null;							// 城市属性综合，包含名称，下级县的名称
		ArrayList<HashMap<String,String>> cityArea=null;				// 县的属性集
		HashMap<String,String> mapArea=null;							// 县的属性，包含名称、区域编码
		
		InputStream in = null;
		try {
			in = context.getAssets().open("regionalism_country.xml");
			xmlPar.setInput(in, "UTF-8");
			while(true){
				// The finally block closes the stream even though the loop exits by returning
				// here.
				if(xmlPar.getEventType()==xmlPar.END_DOCUMENT){
					return ;
				}else if(xmlPar.getEventType()==xmlPar.START_TAG){
					String tag = xmlPar.getName();
	
					if (tag.equals("Province")) {
						map = new HashMap<String,Object>();
						// Province attributes are read code first and name second; City and County
						// below read name first and code second, so the XML attribute order must
						// match.
						map.put("code", xmlPar.getAttributeValue(0));
						map.put("name", xmlPar.getAttributeValue(1));
						province.add(map);
						// Held until the Province end tag adds it to city, keeping the two lists
						// index-aligned.
						cityList = new ArrayList<HashMap<String, Object>>();
					} else if (tag.equals("City")) {
						cityArea = new ArrayList<HashMap<String, String>>();
						mapCity = new HashMap<String, Object>();
						mapCity.put("name", xmlPar.getAttributeValue(0));
						mapCity.put("code", xmlPar.getAttributeValue(1));
					} else if (tag.equals("County")) {
						mapArea = new HashMap<String, String>();
						mapArea.put("name",xmlPar.getAttributeValue(0));
						mapArea.put("code",xmlPar.getAttributeValue(1));
						// A County is added to the list opened by the enclosing City start tag, so
						// County elements must be nested in a City.
						cityArea.add(mapArea);
					}
				}else if(xmlPar.getEventType()==xmlPar.END_TAG){
					String tag=xmlPar.getName();
					if (tag.equals("Province")) {
						city.add(cityList);
					} else if (tag.equals("City")) {
						// Counties are attached and the city stored only once its end tag is
						// reached.
						mapCity.put("area", cityArea);
						cityList.add(mapCity);
					}
				}
				xmlPar.next();
			}
		} catch (XmlPullParserException e) {
			// Errors are printed and parsing stops, leaving the lists with whatever was read up to
			// that point.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 *	获取位置名称,根据区域码（id）获取相应的字符串位置（如：福建省福州市仓山区）
	 * @param p		省的编码
	 * @param c		城市的编码
	 * @param a		县的编码
	 * @param mode	显示方式，3为省市县全称
	 * @return		返回详细信息
	 */
	public String  getPositionNameById(long p,long c,long a,int mode){
		String pname="";		String cname="";		String aname="";
		int isSract=-1;
		// 省查找
		for(int i=0;i<=province.size()-1;i++){
			// The long code is turned into its decimal string to match the stored attribute text.
			if(province.get(i).get("code").equals(String.valueOf(p))){
				pname=(String) province.get(i).get("name");
				isSract=i;			// 找到对应的省份
				break;
			}
		}
		// 如果省和市编码是一致的，则不进行查询
		if(p!=c){
			ArrayList<HashMap<String, Object>> citylist=null;
			int cityIdx=-1;
			if(isSract!=-1){
				citylist=city.get(isSract);	// 找到省的id,截取相应的市级子集合
				// 市查找
				for(int i=0;i<=citylist.size()-1;i++){
					if(citylist.get(i).get("code").equals(String.valueOf(c))){
						cname=(String) citylist.get(i).get("name");
						isSract=i;			// 定位详细県在城市中的位置
						cityIdx=i;
						break;
					}
				}
			}

			// 县查找
			if((c!=a)&&(cityIdx!=-1)){			// 如果被选的量编码一致，则不追寻。否则提取相应的县城
				ArrayList<HashMap<String, Object>> countylist=(ArrayList<HashMap<String, Object>>) citylist.get(cityIdx).get("area");
				for(int b=0;b<=countylist.size()-1;b++){
					if(countylist.get(b).get("code").equals(String.valueOf(a))){
						aname=(String) countylist.get(b).get("name");
						isSract=b;
						break;
					}
				}
			}
		}
		// After the lookups, isSract is -1 only if the province code was not found. Mode 3
		// concatenates province, city and county names, leaving out a city containing "不限" or a
		// county equal to "不限".
		if(mode==3){
			if(isSract!=-1){
				if(pname.equals(cname))
					pname=pname+aname;
				else if(cname.contains("不限")){
					pname=pname+aname;
				}else if (aname.equals("不限")) {
					pname=pname+cname;
				} else
					pname=pname+cname+aname;				
			}else{
				pname="";
			}
		}else if(isSract!=-1){
			// 名称为"不限"时用上一级的名称代替
			if(pname.equals(cname)){
				if(mode!=1&&(pname+aname).length()<=4){
					pname=pname+(aname.contains("不限")?pname:aname);
				}
			}else if(c!=0&&!StringUtil.isEmpty(cname)){
				if(mode==1||(cname+aname).length()>4){
					pname=cname.contains("不限")?pname:cname;
				}else{
					StringBuilder builder = new StringBuilder();
					builder.append(cname.contains("不限")?pname:cname);
					builder.append(aname.contains("不限")?cname:aname);
					pname=builder.toString();
				}
			}
		}else{
			pname="";
		}
		
		return pname;
	}
	
	/**
	 *	获得省集合
	 * @return	返回一个省集合ArrayList<HashMap<String, Object>>
	 */
	public ArrayList<HashMap<String, Object>> getProvince() {
		// The live internal list is returned, not a copy.
		return province;
	}
	/**
	 *	获得市集合
	 * @return	返回一个市集合ArrayList<ArrayList<HashMap<String, Object>>>
	 */
	public ArrayList<ArrayList<HashMap<String, Object>>> getCity() {
		return city;
	}
	
	/**
	 * 根据省名称获该省在集合的位置
	 * @param strProvinceName 省名称
	 * @return	当找到长度正常，省集合从0开始，所以返回值从0算起，没找到返回-1
	 */
	public int getCityIndex(String strProvinceName){
		int index=-1;
		ArrayList<HashMap<String, Object>> tempProvince=getProvince();
		for(int i=0;i<tempProvince.size();i++){
			// Uses exact name equality; the index found also addresses that province's cities in
			// getCity().
			if(tempProvince.get(i).get("name").equals(strProvinceName)){
				index=i;
				break;
			}
		}
		return index;
	}
	
	/**
	 *	根据省名称获取省的编号，如果查询到第一个符合条件的就返回，如果没有找到就返回0
	 * @param para			需要进行匹配的字符串名称
	 * @return				当前带匹配字符串的第一个符合类型的省份，如果匹配不到就返回0
	 */
	public long getProvinceCode(String para){
		long item=0;
		for(int i=0;i<=province.size()-1;i++){
			String tem=String.valueOf(province.get(i).get("name"));
			// Containment test, so para may be a longer address; the first province in file order
			// wins and 0 means none matched.
			if(para.contains(String.valueOf(tem))){
				item=StringUtil.toLong(String.valueOf(province.get(i).get("code")));
				break;
			}
		}
		return item;
	}
}
