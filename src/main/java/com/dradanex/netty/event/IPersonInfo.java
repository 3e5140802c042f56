/*
 * Storage and lookup callbacks for person records keyed by buyer or user strings, passed as
 * fastjson objects. DEFAULT is returned by EventBuild.getPersonInfo when nothing is registered.
 * Its lookups return null, its int methods return 0, and its void methods do nothing. Callers must
 * cope with null records and zero results until an implementation is set.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONObject;

public interface IPersonInfo {
    IPersonInfo DEFAULT = new IPersonInfo() {
        @Override
        public JSONObject selectPersonInfo(String buyerNo) {
            return null;
        }

        @Override
        public JSONObject selectOnePersonInfo(String userId) {
            return null;
        }

        @Override
        public void savePersonInfo(JSONObject object) {

        }

        @Override
        public void deletePersonInfo(JSONObject object) {

        }

        @Override
        public void renewLocalPersonInfo(JSONObject object) {

        }

        @Override
        public int updatePersonInfo(JSONObject jsonObject) {
            return 0;
        }

        @Override
        public JSONObject selectPersonInfoById(String buyerNo) {
            return null;
        }

        @Override
        public JSONObject selectPersonInfoArray(JSONObject object) {
            return null;
        }

        // Reports 0 for any buyer string, so callers see no effect from the dismissal.
        @Override
        public int dismissBuddy(String buyerNo) {
            return 0;
        }
    };

    /**
     * Returns an int result from the implementation; DEFAULT always gives 0.
     */
    int dismissBuddy(String buyerNo);

    int updatePersonInfo(JSONObject jsonObject);

    JSONObject selectPersonInfoById(String buyerNo);

    /**
     * Despite returning a single JSONObject, the result may carry several records inside it;
     * DEFAULT returns null.
     */
    JSONObject selectPersonInfoArray(JSONObject object);

    JSONObject selectPersonInfo(String buyerNo);

    JSONObject selectOnePersonInfo(String userId);

    void savePersonInfo(JSONObject object);

    void deletePersonInfo(JSONObject object);

    /**
     * Void, so the refreshed data stays inside the implementation; DEFAULT does nothing.
     */
    void renewLocalPersonInfo(JSONObject object);

}
