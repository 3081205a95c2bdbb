package com.ixlador.bussiness.bean;

import java.util.List;

/**
 * Describe : 分类页数据：一级分类，其下二级分类，再其下三级分类
 **/
public class TabCategoryBean {

    public List<GeneralClassifyBean> general_classify;

    public List<GeneralClassifyBean> getGeneral_classify() {
        return general_classify;
    }

    public static class GeneralClassifyBean {
        public String main_name;
        public int cid;
        public List<DataBean> data;

        public String getMain_name() {
            return main_name;
        }

        public int getCid() {
            return cid;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            public String next_name;
            public List<InfoBean> info;

            public String getNext_name() {
                return next_name;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {
                public String son_name;
                public String imgurl;

                public String getSon_name() {
                    return son_name;
                }

                public String getImgurl() {
                    return imgurl;
                }
            }
        }
    }
}
