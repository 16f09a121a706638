/*
 * Reports the profile steps as five int flags under data, each read through a getter.
 */
package com.obmevel.inloancash.bean;

/**
 * Which profile steps are done (1) or missing (0); data is null when all are done.
 */
public class India_MessageInfo_ListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each flag is 1 when that step is done and 0 when it is missing. For example, work 0 with the
     * other four at 1 means only the work information remains.
     */
    public static class DataBean {
        private int work;
        private int contacts;
        private int cominfo;
        private int ocr;
        private int bankinfo;

        public int getWork() {
            return work;
        }

        public int getContacts() {
            return contacts;
        }

        public int getCominfo() {
            return cominfo;
        }

        public int getOcr() {
            return ocr;
        }

        public int getBankinfo() {
            return bankinfo;
        }
    }
}
