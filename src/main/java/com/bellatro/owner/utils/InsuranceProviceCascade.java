/*
 * Loads a province, city and county hierarchy once from an XML asset and answers lookups on it.
 * The constructor parses the whole file before the shared instance is handed out, filling two
 * lists kept in step by index: province entry i and city entry i describe the same province.
 * getPositionNameById walks that hierarchy by numeric code to build a display name, getCityIndex
 * gives a province index usable with getCity, and substringCity trims an address string without
 * touching the parsed data.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InsuranceProviceCascade {

    private Context context = null;
    private static InsuranceProviceCascade pc = null;
    private ArrayList<HashMap<String, Object>> province = null;
    /**
     * Parallel to province: each entry lists one province's cities as maps with name, code and an
     * area list of county maps holding name and code.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> city = null;

    private InsuranceProviceCascade(Context context){
        // Keeps the application context, since the instance is held in a static field for the life
        // of the process.
        this.context = context.getApplicationContext();
        this.province = new ArrayList<HashMap<String,Object>>();
        this.city = new ArrayList<ArrayList<HashMap<String,Object>>>();
        init();
    }

    public static InsuranceProviceCascade newInstance(Context context){
        if(pc == null){
            // Later calls ignore their context argument and return the instance built here.
            pc = new InsuranceProviceCascade(context);
        }
        return pc;
    }

    private void init(){
        XmlPullParser xmlPar = Xml.newPullParser();
        InputStream in = null;
        try {
            in = this.context.getAssets().open("regionalism_new.xml");
            xmlPar.setInput(in, "UTF-8");
            ArrayList<HashMap<String, String>> area = null;
            ArrayList<HashMap<String, Object>> areas = null;
            HashMap<String, Object> provinceMap = null;
            HashMap<String, Object> cityMap = null;
            HashMap<String, String> areaMap = null;
            String tag = null;
            // The current event is tested before next() is called, so START_DOCUMENT and every
            // later event pass through the same checks. A parse or read failure is printed, and
            // the lists keep whatever was added before it.
            while(xmlPar.getEventType() != XmlPullParser.END_DOCUMENT){
                if(xmlPar.getEventType() == XmlPullParser.START_TAG){
                    tag = xmlPar.getName();
                    if(tag.equals("Province")){
                        provinceMap = new HashMap<String, Object>();
                        // Attributes are read by position: Province expects code then name, while
                        // City and County expect name then code.
                        provinceMap.put("code", xmlPar.getAttributeValue(0));
                        provinceMap.put("name", xmlPar.getAttributeValue(1));
                        province.add(provinceMap);
                        areas = new ArrayList<HashMap<String,Object>>();
                    }else if(tag.equals("City")){
                        area = new ArrayList<HashMap<String,String>>();
                        cityMap = new HashMap<String, Object>();
                        cityMap.put("name", xmlPar.getAttributeValue(0));
                        cityMap.put("code", xmlPar.getAttributeValue(1));
                    }else if(tag.equals("County")){
                        areaMap = new HashMap<String, String>();
                        areaMap.put("name", xmlPar.getAttributeValue(0));
                        areaMap.put("code", xmlPar.getAttributeValue(1));
                        area.add(areaMap);
                    }
                }else if(xmlPar.getEventType() == XmlPullParser.END_TAG){
                    tag = xmlPar.getName();
                    if(tag.equals("Province")){
                        // Cities are attached when the province closes, so province and city stay
                        // aligned only if every Province element is closed.
                        city.add(areas);
                    }else if(tag.equals("City")){
                        cityMap.put("area", area);
                        areas.add(cityMap);
                    }
                }
                xmlPar.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 通过编码获取名称
     * @param provinceCode 省
     * @param cityCode 市
     * @param areaCode 区/县
     * @return String 名称
     */
    public String getPositionNameById(long provinceCode, long cityCode, long areaCode){
        String provinceName = "";
        String cityName = "";
        String areaName = "";
        int index = -1;
        int cityIndex = -1;
        ArrayList<HashMap<String, Object>> listItem = null;
        for(int i=0; i<=this.province.size()-1; i++){
            // Codes are stored as attribute text, so the numeric argument is turned into its
            // decimal string before comparing.
            if(this.province.get(i).get("code").equals(String.valueOf(provinceCode))){
                provinceName = this.province.get(i).get("name").toString();
                index = i;
                break;
            }
        }
        // Equal province and city codes mean only the province name is wanted, and likewise equal
        // city and area codes stop before the county lookup.
        if(provinceCode!=cityCode){
            if(index!=-1){
                listItem = this.city.get(index);
                for(int i=0; i<=listItem.size()-1; i++){
                    if(listItem.get(i).get("code").equals(String.valueOf(cityCode))){
                        cityName = listItem.get(i).get("name").toString();
                        cityIndex = i;
                        break;
                    }
                }
            }

            if(cityCode!=areaCode){
                if(cityIndex!=-1){
                    ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) listItem.get(cityIndex).get("area");
                    for(int i=0; i<=list.size()-1; i++){
                        if(list.get(i).get("code").equals(String.valueOf(areaCode))){
                            areaName = list.get(i).get("name").toString();
                            // index now holds the county position, but after this point it is read
                            // only by the -1 test, which still passes.
                            index =i;
                            break;
                        }
                    }
                }
            }
        }
        if(index!=-1){
            String str = "";
            // When the city name equals the province name it is left out; for example province and
            // city both named X with county Y give XY instead of XXY.
            if(provinceName.equals(cityName)){
                str = provinceName + areaName;
            }else{
                str = provinceName + cityName + areaName;
            }
            return str;
        }else {
            return "暂无地址信息";
        }
    }

    /**
     * @param address 地址
     * @return String 地址转换
     */
    public String substringCity(String address) {
        String str = "";
        // Takes the text after the first 省 up to, but not including, the first 区, then drops every
        // 市; for example A省B市C区D gives BC.
        if (address.contains("省") && address.contains("市") && address.contains("区")) {
            int provinceIndex = address.indexOf("省");
            int areaIndex = address.indexOf("区");
            str = address.substring(provinceIndex + 1, areaIndex).replaceAll("市", "");
            return str;
        } else if (address.contains("省") && address.contains("市") && address.contains("县")) {
            int provinceIndex = address.indexOf("省");
            int areaIndex = address.indexOf("县");
            str = address.substring(provinceIndex + 1, areaIndex).replaceAll("市", "");
            return str;
        } else {
            // Without a province-city-district or province-city-county pattern, every 省, 市, 区 and
            // 县 is removed, so A市B区 gives AB.
            return str = address.replaceAll("省", "").replaceAll("市", "").replaceAll("区", "").replaceAll("县", "");
        }

    }

    public ArrayList<HashMap<String, Object>> getProvince(){
        return province;
    }

    public ArrayList<ArrayList<HashMap<String, Object>>> getCity(){
        return city;
    }

    /**
     *
     * @param cityStr 省份名称
     * @return 对应省份的下标
     */
    public int getCityIndex(String cityStr) {
        // Matches province names exactly and returns -1 when none matches; the index fits both
        // getProvince and getCity.
        int index = -1;
        ArrayList<HashMap<String, Object>> listItem = getProvince();
        for (int i = 0; i < listItem.size(); i++) {
            if (listItem.get(i).get("name").equals(cityStr)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
