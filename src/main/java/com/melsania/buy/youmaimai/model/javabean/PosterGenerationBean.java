/*
 * Models a response whose body carries one datas object holding eight image strings: four named
 * images, each paired with a _big counterpart. The sample comment shows only the head, and body
 * and datas are null until set.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class PosterGenerationBean {


    /**
     * head : {"status":1,"msg":"操作成功"}
     */

    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, holding a single datas object rather than a list, so a response carries at
     * most one set of images.
     */
    public static class BodyBean {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        /**
         * Also static nested, so it can be built as new PosterGenerationBean.BodyBean.DatasBean()
         * without any outer instance.
         */
        public static class DatasBean {

            private String highEndImage;
            private String atmosphereImage;
            private String gemImage;
            private String warmImage;
            /**
             * Each _big field pairs with the plain field of the same prefix, e.g. gemImage and
             * gemImage_big; the two are set independently, so one may be null while the other is
             * filled.
             */
            private String highEndImage_big;
            private String atmosphereImage_big;
            private String gemImage_big;
            private String warmImage_big;

            /**
             * Getters return the stored strings unchanged; the bean does not derive a _big value
             * from its plain one or the reverse.
             */
            public String getHighEndImage_big() {
                return highEndImage_big;
            }

            public void setHighEndImage_big(String highEndImage_big) {
                this.highEndImage_big = highEndImage_big;
            }

            public String getAtmosphereImage_big() {
                return atmosphereImage_big;
            }

            public void setAtmosphereImage_big(String atmosphereImage_big) {
                this.atmosphereImage_big = atmosphereImage_big;
            }

            public String getGemImage_big() {
                return gemImage_big;
            }

            public void setGemImage_big(String gemImage_big) {
                this.gemImage_big = gemImage_big;
            }

            public String getWarmImage_big() {
                return warmImage_big;
            }

            public void setWarmImage_big(String warmImage_big) {
                this.warmImage_big = warmImage_big;
            }

            public String getHighEndImage() {
                return highEndImage;
            }

            public void setHighEndImage(String highEndImage) {
                this.highEndImage = highEndImage;
            }

            public String getAtmosphereImage() {
                return atmosphereImage;
            }

            public void setAtmosphereImage(String atmosphereImage) {
                this.atmosphereImage = atmosphereImage;
            }

            public String getGemImage() {
                return gemImage;
            }

            public void setGemImage(String gemImage) {
                this.gemImage = gemImage;
            }

            public String getWarmImage() {
                return warmImage;
            }

            public void setWarmImage(String warmImage) {
                this.warmImage = warmImage;
            }
        }
    }
}
