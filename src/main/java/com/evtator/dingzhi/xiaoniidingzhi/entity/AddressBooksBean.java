package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of ADDRESSBOOK: one entry per phone number sent, in the order they were sent.
 */
public class AddressBooksBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One phone number: Item1 the number, Item2 its state (0 not registered, 1 invited, 2
     * registered and not followed, 3 followed), Item3 the user id behind it, Item4 that user's
     * avatar URL.
     */
    public static class DataBean {

        private String Item1;
        private int Item2;
        private int Item3;
        private String Item4;

        public String getItem1() {
            return Item1;
        }

        public void setItem1(String Item1) {
            this.Item1 = Item1;
        }

        public int getItem2() {
            return Item2;
        }

        public void setItem2(int Item2) {
            this.Item2 = Item2;
        }

        public int getItem3() {
            return Item3;
        }

        public void setItem3(int Item3) {
            this.Item3 = Item3;
        }

        public String getItem4() {
            return Item4;
        }

        public void setItem4(String Item4) {
            this.Item4 = Item4;
        }
    }
}
