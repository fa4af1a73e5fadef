/*
 * Holds one page of a picture list from a server reply: the page number, the total page count and
 * the entries, each with an id, a title, a detail address, a picture address and a time text.
 * Nothing in the class assigns the fields, and there are only getters.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class FindPictureList {

    private int pageNo;
    private int totalPage;
    /**
     * Null until filled; the class never creates an empty list.
     */
    private List<FindPicture> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<FindPicture> getData() {
        return data;
    }

    public static class FindPicture {
        private long id;
        private String title;
        private String detailUrl;
        private String pictureUrl;
        private String maxTimeStr;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getMaxTimeStr() {
            return maxTimeStr;
        }
    }
}
