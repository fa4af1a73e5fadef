/*
 * Holds one customer's credit record: identity and company data, integer scores, praise and bad
 * counts split by source and by trade, review codes, and a list of EvalutesEntity items. Each
 * value is stored exactly as given and nothing is computed, so sumScore is neither derived from
 * nor checked against the other scores. examine, reexamine and headPortrait have getters only, so
 * they can change only reflectively. Every other field has both a getter and a setter.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class GoodsCreditstandardDeatils {

    private int acceptLocation;
    private int amountScore;
    /**
     * badCount, praiseCount and their source and trade variants are separate fields. The class
     * never adds the source and trade counts into the overall ones, so callers must not assume
     * they match.
     */
    private int badCount;
    private int businessScore;
    private String companyAddress;
    private String companyName;
    /**
     * The score fields (amountScore, businessScore, custBaseScore, evaluationScore, locationScore,
     * sourceScore and sumScore) are plain ints with no range enforced. A score never set reads 0,
     * which looks the same as a real score of zero.
     */
    private int custBaseScore;
    private String customerName;
    private int enterpriseReexamine;
    private int evaluationScore;
    /**
     * examine and reexamine have no setters, so only a reflective write can change them. If never
     * filled, they read 0.
     */
    private int examine;
    /**
     * guaranteeFlag is an int rather than a boolean, so any integer can be stored. The class
     * defines no allowed values for it.
     */
    private int guaranteeFlag;
    private String headPortrait;
    private int infoFull;
    private int locationScore;
    /**
     * locationTotal and sourceTotal sit beside locationScore and sourceScore. No ratio or bound
     * between a score and its total is computed or enforced here.
     */
    private int locationTotal;
    private String placeOrigin;
    private int praiseCount;
    private int reexamine;
    private int sourceBadCount;
    private int sourcePraiseCount;
    private int sourceScore;
    private int sourceTotal;
    private int startLevel;
    private int sumScore;
    private int tradeBadCount;
    private int tradePraiseCount;
    /**
     * The evaluation list is null until setEvalutes is called. getEvalutes returns that same list
     * object, so changes a caller makes to it are visible through this record.
     */
    private List<EvalutesEntity> evalutes;

    public int getExamine() {
        return examine;
    }

    public int getReexamine() {
        return reexamine;
    }

    public void setLocationTotal(int locationTotal) {
        this.locationTotal = locationTotal;
    }

    public void setGuaranteeFlag(int guaranteeFlag) {
        this.guaranteeFlag = guaranteeFlag;
    }


    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public void setInfoFull(int infoFull) {
        this.infoFull = infoFull;
    }


    /**
     * Stores the caller's list reference itself, not a copy, and passing null makes getEvalutes
     * return null.
     */
    public void setEvalutes(List<EvalutesEntity> evalutes) {
        this.evalutes = evalutes;
    }


    public void setEnterpriseReexamine(int enterpriseReexamine) {
        this.enterpriseReexamine = enterpriseReexamine;
    }


    public void setTradePraiseCount(int tradePraiseCount) {
        this.tradePraiseCount = tradePraiseCount;
    }


    public void setEvaluationScore(int evaluationScore) {
        this.evaluationScore = evaluationScore;
    }


    public void setSourcePraiseCount(int sourcePraiseCount) {
        this.sourcePraiseCount = sourcePraiseCount;
    }


    public void setLocationScore(int locationScore) {
        this.locationScore = locationScore;
    }


    public void setPlaceOrigin(String placeOrigin) {
        this.placeOrigin = placeOrigin;
    }


    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }


    public void setTradeBadCount(int tradeBadCount) {
        this.tradeBadCount = tradeBadCount;
    }


    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }


    public void setAcceptLocation(int acceptLocation) {
        this.acceptLocation = acceptLocation;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public void setBusinessScore(int businessScore) {
        this.businessScore = businessScore;
    }


    public void setCustBaseScore(int custBaseScore) {
        this.custBaseScore = custBaseScore;
    }


    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }


    public void setSourceScore(int sourceScore) {
        this.sourceScore = sourceScore;
    }


    public void setSourceBadCount(int sourceBadCount) {
        this.sourceBadCount = sourceBadCount;
    }


    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }


    public void setAmountScore(int amountScore) {
        this.amountScore = amountScore;
    }


    public void setSourceTotal(int sourceTotal) {
        this.sourceTotal = sourceTotal;
    }

    public int getLocationTotal() {
        return locationTotal;
    }

    public int getGuaranteeFlag() {
        return guaranteeFlag;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getInfoFull() {
        return infoFull;
    }

    public List<EvalutesEntity> getEvalutes() {
        return evalutes;
    }

    public int getEnterpriseReexamine() {
        return enterpriseReexamine;
    }

    public int getTradePraiseCount() {
        return tradePraiseCount;
    }

    public int getEvaluationScore() {
        return evaluationScore;
    }

    public int getSourcePraiseCount() {
        return sourcePraiseCount;
    }

    public int getLocationScore() {
        return locationScore;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public int getSumScore() {
        return sumScore;
    }

    public int getTradeBadCount() {
        return tradeBadCount;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public int getAcceptLocation() {
        return acceptLocation;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getBusinessScore() {
        return businessScore;
    }

    public int getCustBaseScore() {
        return custBaseScore;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getSourceScore() {
        return sourceScore;
    }

    public int getSourceBadCount() {
        return sourceBadCount;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public int getAmountScore() {
        return amountScore;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getSourceTotal() {
        return sourceTotal;
    }

    /**
     * EvalutesEntity is a non-static inner class, so it can only be created with an enclosing
     * GoodsCreditstandardDeatils instance. Each of its six int fields has a getter and a setter
     * and starts at 0.
     */
    public class EvalutesEntity {

        private int count;
        private int customerId;
        private int evaluateSource;
        /**
         * evaluateType and evaluateSource are raw int codes with no meaning assigned in this
         * class. count is stored alongside them as given.
         */
        private int evaluateType;
        private int id;
        private int sourceId;

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public void setEvaluateSource(int evaluateSource) {
            this.evaluateSource = evaluateSource;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public int getEvaluateSource() {
            return evaluateSource;
        }

        public int getCount() {
            return count;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getId() {
            return id;
        }
    }
}
