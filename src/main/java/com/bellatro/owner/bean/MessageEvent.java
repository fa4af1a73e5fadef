/*
 * Groups small static event classes, each capturing its values once in the constructor and
 * exposing them through getters with no setters. Because the nested classes are static, they are
 * created without a MessageEvent instance.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class MessageEvent {

    public static class PushFinishOrderEvent {

        /**
         * Fields are package-private rather than final, so code in this package can still change
         * an event after it is built.
         */
        boolean finish;

        public PushFinishOrderEvent(boolean finish) {

            this.finish = finish;
        }

        public boolean isFinish() {
            return finish;
        }
    }


    public static class ContactLocalAddressEvent {

        /**
         * The constructor keeps the caller's list reference without copying. Later changes to that
         * list show through getList, and a null list is returned as null.
         */
        List<ContactAddress> list;

        public ContactLocalAddressEvent(List<ContactAddress> list) {
            this.list = list;
        }

        public List<ContactAddress> getList() {
            return list;
        }
    }


    public static class DriverProfileEvent {

        long customerId;

        DriverProfile profile;

        public DriverProfileEvent(long customerId, DriverProfile profile) {

            this.customerId = customerId;
            this.profile = profile;
        }

        public long getCustomerId() {
            return customerId;
        }

        public DriverProfile getProfile() {
            return profile;
        }
    }


    public static class MineInsuraceDetailEvent {

        InsuranceDetail detail;

        public MineInsuraceDetailEvent(InsuranceDetail detail) {

            this.detail = detail;
        }

        public InsuranceDetail getDetail() {
            return detail;
        }
    }

    /**
     * GoodsSourceDetailIdEvent and CarSourceDetailIdEvent carry the same id and customerId pair.
     * Being separate types, they stay apart wherever events are dispatched by class.
     */
    public static class GoodsSourceDetailIdEvent {

        long id;
        long customerId;

        public GoodsSourceDetailIdEvent(long id, long customerId) {
            this.id = id;
            this.customerId = customerId;
        }

        public long getId() {
            return id;
        }

        public long getCustomerId() {
            return customerId;
        }
    }

    public static class CarSourceDetailIdEvent {

        long id;
        long customerId;

        public CarSourceDetailIdEvent(long id, long customerId) {

            this.id = id;
            this.customerId = customerId;
        }

        public long getId() {
            return id;
        }

        public long getCustomerId() {
            return customerId;
        }
    }

}
