/*
 * Holds one page of fund-flow records: the paging counters and a list of FundFlow entries.
 * FundFlow turns its raw tradingState code into Chinese status text through two getters, one with
 * trade labels and one with withdrawal labels. Its position and its first and last flags are the
 * only fields that can be set after the object exists.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class FundFlowList {
    private int totalPage,total,pageNo,pageSize;
    private List<FundFlow> data;

    public List<FundFlow> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    /**
     * FundFlow is a non-static inner class, so each instance must be created through an enclosing
     * FundFlowList.
     */
    public class FundFlow {
        private String head,targetName, headRelateOrder, createDateStr, formateCreateDateStr, customerName;
        private long createDate;
        private int id, tradingType, tradingTo, tradingState;
        private double tradingAmount;
        private String name;
        private int position;
        private boolean isFirst;
        private boolean isLast;

        public String getTargetName() {
            return targetName;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public String getFormateCreateDateStr() {
            return formateCreateDateStr;
        }

        public String getHeadRelateOrder() {
            return headRelateOrder;
        }

        /**
         * Maps tradingState 0, 1 and 2 to in progress, transaction succeeded and transaction
         * failed. Any other value, such as 3 or -1, returns the abnormal transfer state text
         * instead of throwing.
         */
        public String getTradingState() {
            String []state = {"进行中", "交易成功", "交易失败"};
            if (tradingState >= 0 && tradingState <= 2)
                return state[tradingState];
            else
                return "转账状态异常";
        }

        /**
         * Reads the same tradingState with withdrawal labels. States 0 and 1 both give submitted,
         * 2 gives withdrawal failed and 3 gives withdrawal succeeded. A value outside 0 to 3, such
         * as 5, falls back to index 2 and reads as a failed withdrawal.
         */
        public String getWithdrawState() {
            String[] withdrawState = {"提交","提交","提现失败","提现成功"};
            if (tradingState >= 0 && tradingState <=3 ) {
                return withdrawState[tradingState];
            } else {
                return withdrawState[2];
            }

        }

        public int getTradingType() {
            return tradingType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public double getTradingAmount() {
            return tradingAmount;
        }

        public int getTradingTo() {
            return tradingTo;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setIsFirst(boolean isFirst) {
            this.isFirst = isFirst;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setIsLast(boolean isLast) {
            this.isLast = isLast;
        }

        public void setFirstAndLast(boolean isFirst, boolean isLast) {
            this.isFirst = isFirst;
            this.isLast = isLast;
        }
    }
}
