/*
 * Parses the goodsType.xml asset once into a list of type names and, for each List element, a list
 * of goods items, all held by one shared instance. init walks the document and hands GoodsType and
 * GoodsItem elements to helpers that advance the same parser themselves; each helper stops at its
 * element's end or first text, and the main loop continues from wherever the parser was left. A
 * List start tag opens a fresh item list and its end tag appends that list to goods.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PiccGoods {
    private Context context = null;
    /**
     * List being filled for the current List element; replaced at each List start tag and added to
     * goods at its end tag.
     */
    private List<HashMap<String, Object>> goodsItems;
    private static PiccGoods pg = null;
    private List<String> goodTypes = null;
    /**
     * One inner list per List element, in file order; getGoodsList indexes into it.
     */
    private List<List<HashMap<String, Object>>> goods = null;

    private PiccGoods(Context context) {
        this.context = context.getApplicationContext();
        goodTypes = new ArrayList<>();
        goods = new ArrayList<>();
        init();
    }

    /**
     * 可取出货物类型
     */
    public List<String> getGoodTypes() {
        return goodTypes;
    }


    /**
     * Only the first call's context is used; later calls return the already parsed instance.
     */
    public static PiccGoods getInstance(Context context) {

        if (pg == null) {
            pg = new PiccGoods(context);
        }
        return pg;
    }

    private void init() {
        XmlPullParser xmlPar = Xml.newPullParser();
        // The asset stream is closed by try-with-resources, also when parsing fails.
        try (InputStream in = this.context.getAssets().open("goodsType.xml")) {
            xmlPar.setInput(in, "UTF-8");
            while (xmlPar.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    String tag = xmlPar.getName();
                    // Other tag names are passed over; children of GoodsType and GoodsItem are
                    // consumed by the helpers before control returns here.
                    switch (tag) {
                        case "GoodsType":
                            parseGoodsType(xmlPar);
                            break;
                        case "List":
                            goodsItems = new ArrayList<>();
                            break;
                        case "GoodsItem":
                            parseGoodsItem(xmlPar);
                            break;
                    }
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG) {
                    String tag = xmlPar.getName();
                    switch (tag) {
                        case "List":
                            goods.add(goodsItems);
                            break;
                    }
                }
                xmlPar.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //解析货物类型到列表中
    private void parseGoodsType(XmlPullParser xmlPar) {
        // Reads events until the closing GoodsType tag; event type 4 is XmlPullParser.TEXT, and
        // each text event is added as one type name, so text split around child elements yields
        // several entries. A parse or read error is printed and the loop moves on to the next
        // event.
        boolean isParse = false;//用来判断是否结束
        while (!isParse) {
            try {
                xmlPar.next();
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    //开始标签跳过
                    continue;
                } else if (xmlPar.getEventType() == 4) {
                    //如果是内容就添加到货物类型
                    goodTypes.add(xmlPar.getText());
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG && xmlPar.getName().equals("GoodsType")) {
                    //到结尾就停止
                    isParse = true;
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //获取Value值
    private int parseValue(XmlPullParser xmlPar) {
        int value = 0;
        boolean isParse = false;
        while (!isParse) {
            try {
                xmlPar.next();
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    continue;
                } else if (xmlPar.getEventType() == 4) {
                    // Returns as soon as the text arrives, leaving the closing Value tag for
                    // parseGoodsItem's loop, which passes over it. Text that is not a whole number
                    // throws NumberFormatException, which the catches here and in init do not
                    // handle.
                    return Integer.valueOf(xmlPar.getText());
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG && xmlPar.getName().equals("Value")) {
                    //到结尾就停止
                    isParse = true;
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when Value closes with no text in it, giving 0.
        return value;
    }

    //获取名称
    private String parseName(XmlPullParser xmlPar) {
        // An empty Name element yields the four-letter text null, which getGoodsList then shows as
        // a name.
        String str = "null";//默认返回字符串"null"
        boolean isParse = false;
        while (!isParse) {
            try {
                xmlPar.next();
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    continue;
                } else if (xmlPar.getEventType() == 4) {
                    return xmlPar.getText();
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG && xmlPar.getName().equals("Name")) {
                    //到结尾就停止
                    isParse = true;
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    //获取编码
    private int parseCode(XmlPullParser xmlPar) {
        int code = 0;
        boolean isParse = false;
        while (!isParse) {
            try {
                xmlPar.next();
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    continue;
                } else if (xmlPar.getEventType() == 4) {
                    // Same pattern as parseValue: the first text is parsed as an int, and an empty
                    // Code gives 0.
                    return Integer.valueOf(xmlPar.getText());
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG && xmlPar.getName().equals("Code")) {
                    //到结尾就停止
                    isParse = true;
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return code;
    }

    /**
     * 获取货物名称列表
     *
     * @param type 货物类型下标
     */
    public List<String > getGoodsList(int type) {
        List<String> goodsList = new ArrayList<>();
        // type is the position of a List element in the file; an index outside goods throws, and
        // an item with no Name child fails on toString.
        for (HashMap map : goods.get(type)) {
            goodsList.add(map.get("Name").toString());
        }
        return goodsList;
    }

    private void parseGoodsItem(XmlPullParser xmlPar) {
        boolean isParse = false;
        // Collects Value, Name and Code children into one map, ignoring other child tags, and adds
        // it to the current goodsItems when GoodsItem closes; a missing child leaves its key
        // absent.
        HashMap<String, Object> goodItem = new HashMap<>();//用于添加新的子集合
        while (!isParse) {
            try {
                xmlPar.next();
                if (xmlPar.getEventType() == XmlPullParser.START_TAG) {
                    if (xmlPar.getName().equals("Value")) {
                        goodItem.put("Value", parseValue(xmlPar));
                    } else if (xmlPar.getName().equals("Name")) {
                        goodItem.put("Name", parseName(xmlPar));
                    } else if (xmlPar.getName().equals("Code")) {
                        goodItem.put("Code", parseCode(xmlPar));
                    }
                } else if (xmlPar.getEventType() == 4) {
                    continue;
                } else if (xmlPar.getEventType() == XmlPullParser.END_TAG && xmlPar.getName().equals("GoodsItem")) {
                    //到结尾就停止,并加入新的子集合
                    goodsItems.add(goodItem);
                    isParse = true;
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
