/*
 * Holds a result with a status, a message, a recognized text, an unrecognized text and a list of
 * bill lines. Each BilldetailsBean line describes one product with a code, name, quantity, price
 * and unit data, plus its own list of PreProductsBean entries that repeat most of the same product
 * and unit fields under a pre prefix. Bill lines define equality on productId alone, so hash-based
 * collections treat two lines for the same product as one. Every value, numeric or not, stays a
 * string.
 */
package com.melsania.buy.youmaimai.model;

import java.util.List;
import java.util.Objects;

public class BDSaleResult {

    private String message;
    /**
     * No allowed values are defined or checked here; callers compare the raw string.
     */
    private String status;
    private String text;
    /**
     * Kept apart from text; nothing in this class splits, merges or compares the two.
     */
    private String unrecognizedText;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<BilldetailsBean> billdetails;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUnrecognizedText() {
        return unrecognizedText;
    }

    public void setUnrecognizedText(String unrecognizedText) {
        this.unrecognizedText = unrecognizedText;
    }

    public List<BilldetailsBean> getBilldetails() {
        return billdetails;
    }

    public void setBilldetails(List<BilldetailsBean> billdetails) {
        this.billdetails = billdetails;
    }

    /**
     * A static nested type, so it can be created without a BDSaleResult instance. Its hash comes
     * from productId, so productId must not change while a line sits in a HashSet or serves as a
     * HashMap key.
     */
    public static class BilldetailsBean {

        private String guige;
        private String productCode;
        /**
         * A single price string, unlike the separate big and small prices kept in BDSaleGoodsBean.
         */
        private String price;
        private String productId;
        private String productName;
        private String quantity;
        private String bigUnitId;
        private String bigUnitName;
        private String changeNum;
        private String smallUnitId;
        private String smallUnitName;
        /**
         * unitId and unit are set independently; nothing here keeps them consistent with each
         * other or with the big and small unit fields.
         */
        private String unitId;
        private String unit;
        private String isChaoMa;
        private String packBigUnitId;
        private String packSmallUnitId;
        private String packChangeNum;
        private String packBigUnitName;
        private String packSmallUnitName;
        /**
         * Stored next to productName with no link between the two; either can be null while the
         * other is set.
         */
        private String inputProductName;
        /**
         * Each entry is a PreProductsBean. That type has no list field of its own, so the nesting
         * stops at one level.
         */
        private List<PreProductsBean> preProducts;

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBigUnitId() {
            return bigUnitId;
        }

        public void setBigUnitId(String bigUnitId) {
            this.bigUnitId = bigUnitId;
        }

        public String getBigUnitName() {
            return bigUnitName;
        }

        public void setBigUnitName(String bigUnitName) {
            this.bigUnitName = bigUnitName;
        }

        public String getChangeNum() {
            return changeNum;
        }

        public void setChangeNum(String changeNum) {
            this.changeNum = changeNum;
        }

        public String getInputProductName() {
            return inputProductName;
        }

        public void setInputProductName(String inputProductName) {
            this.inputProductName = inputProductName;
        }

        public String getIsChaoMa() {
            return isChaoMa;
        }

        public void setIsChaoMa(String isChaoMa) {
            this.isChaoMa = isChaoMa;
        }

        public String getPackBigUnitId() {
            return packBigUnitId;
        }

        public void setPackBigUnitId(String packBigUnitId) {
            this.packBigUnitId = packBigUnitId;
        }

        public String getPackBigUnitName() {
            return packBigUnitName;
        }

        public void setPackBigUnitName(String packBigUnitName) {
            this.packBigUnitName = packBigUnitName;
        }

        public String getPackChangeNum() {
            return packChangeNum;
        }

        public void setPackChangeNum(String packChangeNum) {
            this.packChangeNum = packChangeNum;
        }

        public String getPackSmallUnitId() {
            return packSmallUnitId;
        }

        public void setPackSmallUnitId(String packSmallUnitId) {
            this.packSmallUnitId = packSmallUnitId;
        }

        public String getPackSmallUnitName() {
            return packSmallUnitName;
        }

        public void setPackSmallUnitName(String packSmallUnitName) {
            this.packSmallUnitName = packSmallUnitName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSmallUnitId() {
            return smallUnitId;
        }

        public void setSmallUnitId(String smallUnitId) {
            this.smallUnitId = smallUnitId;
        }

        public String getSmallUnitName() {
            return smallUnitName;
        }

        public void setSmallUnitName(String smallUnitName) {
            this.smallUnitName = smallUnitName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public List<PreProductsBean> getPreProducts() {
            return preProducts;
        }

        public void setPreProducts(List<PreProductsBean> preProducts) {
            this.preProducts = preProducts;
        }

        /**
         * Returns true for the same reference. It returns false for any object that is not a
         * BilldetailsBean, and otherwise compares only productId. Example: two lines with
         * productId "7" and quantities "1" and "3" are equal, so adding both to a HashSet keeps
         * only the first one. Two lines whose productId are both null also count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // instanceof is false for null, so this check also handles o == null. It lets
            // instances of subclasses through as well.
            if (!(o instanceof BilldetailsBean)) {
                return false;
            }
            BilldetailsBean billdetailsBean = (BilldetailsBean) o;

            // Objects.equals handles a null on either side without throwing, so null productIds
            // compare as equal.
            return Objects.equals(getProductId(), billdetailsBean.getProductId());
        }

        @Override
        public int hashCode() {
            // Uses the same single field as equals, which keeps the rule that equal lines have
            // equal hashes. All lines with a null productId get one shared hash. If productId
            // changes after a line is inserted into a hash collection, the line stays filed under
            // its old hash and lookups miss it.
            return Objects.hash(getProductId());
        }

        /**
         * Does not override equals or hashCode, so two instances with the same preProductId are
         * still distinct in sets and maps (identity equality from Object).
         */
        public static class PreProductsBean {

            /**
             * These fields repeat BilldetailsBean's product and unit fields with a pre prefix.
             * There are no counterparts for price, quantity, unitId, unit or inputProductName.
             */
            private String preGuige;
            private String preProductCode;
            private String preProductId;
            private String preProductName;
            private String preBigUnitId;
            private String preBigUnitName;
            private String preChangeNum;
            private String preSmallUnitId;
            private String preSmallUnitName;
            private String preIsChaoMa;
            private String prePackBigUnitId;
            private String prePackSmallUnitId;
            private String prePackChangeNum;
            private String prePackBigUnitName;
            private String prePackSmallUnitName;

            public String getPreGuige() {
                return preGuige;
            }

            public void setPreGuige(String preGuige) {
                this.preGuige = preGuige;
            }

            public String getPreBigUnitId() {
                return preBigUnitId;
            }

            public void setPreBigUnitId(String preBigUnitId) {
                this.preBigUnitId = preBigUnitId;
            }

            public String getPreBigUnitName() {
                return preBigUnitName;
            }

            public void setPreBigUnitName(String preBigUnitName) {
                this.preBigUnitName = preBigUnitName;
            }

            public String getPreChangeNum() {
                return preChangeNum;
            }

            public void setPreChangeNum(String preChangeNum) {
                this.preChangeNum = preChangeNum;
            }

            public String getPreIsChaoMa() {
                return preIsChaoMa;
            }

            public void setPreIsChaoMa(String preIsChaoMa) {
                this.preIsChaoMa = preIsChaoMa;
            }

            public String getPrePackBigUnitId() {
                return prePackBigUnitId;
            }

            public void setPrePackBigUnitId(String prePackBigUnitId) {
                this.prePackBigUnitId = prePackBigUnitId;
            }

            public String getPrePackBigUnitName() {
                return prePackBigUnitName;
            }

            public void setPrePackBigUnitName(String prePackBigUnitName) {
                this.prePackBigUnitName = prePackBigUnitName;
            }

            public String getPrePackChangeNum() {
                return prePackChangeNum;
            }

            public void setPrePackChangeNum(String prePackChangeNum) {
                this.prePackChangeNum = prePackChangeNum;
            }

            public String getPrePackSmallUnitId() {
                return prePackSmallUnitId;
            }

            public void setPrePackSmallUnitId(String prePackSmallUnitId) {
                this.prePackSmallUnitId = prePackSmallUnitId;
            }

            public String getPrePackSmallUnitName() {
                return prePackSmallUnitName;
            }

            public void setPrePackSmallUnitName(String prePackSmallUnitName) {
                this.prePackSmallUnitName = prePackSmallUnitName;
            }

            public String getPreProductCode() {
                return preProductCode;
            }

            public void setPreProductCode(String preProductCode) {
                this.preProductCode = preProductCode;
            }

            public String getPreProductId() {
                return preProductId;
            }

            public void setPreProductId(String preProductId) {
                this.preProductId = preProductId;
            }

            public String getPreProductName() {
                return preProductName;
            }

            public void setPreProductName(String preProductName) {
                this.preProductName = preProductName;
            }

            public String getPreSmallUnitId() {
                return preSmallUnitId;
            }

            public void setPreSmallUnitId(String preSmallUnitId) {
                this.preSmallUnitId = preSmallUnitId;
            }

            public String getPreSmallUnitName() {
                return preSmallUnitName;
            }

            public void setPreSmallUnitName(String preSmallUnitName) {
                this.preSmallUnitName = preSmallUnitName;
            }
        }
    }
}
