// The plain pages the app opens on the server's hosts: help, downloads, terms.
package server;

class PageRoutes {

    static void register(Server server) {
        server.page("/front/help/helpList.android", r -> page("常见问题",
                "<h4>如何发布货源？</h4><p>在首页点击“发布货源”，填写出发地、目的地、货物与车辆要求后提交。</p>"
                        + "<h4>如何联系客服？</h4><p>拨打客服热线 4000000000。</p>"));
        server.page("/protocol/insurance/insuranceClauseApp.html", r -> page("国内货物运输保险条款",
                "<p>保险人按本条款承保被保险货物在运输途中因自然灾害或意外事故造成的损失。</p>"
                        + "<p>保险责任自货物起运时开始，至运抵目的地收货人仓库时终止。</p>"));
        server.page("/protocol/insurance/premiumExplainApp.html", r -> page("保费说明",
                "<p>保费 = 货物价值 × 费率（‰），不足最低保费的按最低保费收取。</p>"));
        server.page("/", r -> page("下载", "<p>请在应用市场搜索并下载司机版或经纪人版。</p>"));
    }

    /** A two-column table of label, value pairs. */
    static String rows(Object... pairs) {
        StringBuilder table = new StringBuilder("<table>");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            table.append("<tr><td>").append(pairs[i]).append("</td><td>").append(pairs[i + 1]).append("</td></tr>");
        }
        return table.append("</table>").toString();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
