/*
 * Mirrors a response object with a single Response member. Its nested ResponseBean carries
 * RequestId, Result, AudioDuration, WordSize and WordList. Field names keep the exact
 * capitalisation of the sample response in the doc comment, so name-based mapping lines up key for
 * key.
 */
package com.melsania.buy.youmaimai.model;

public class WorldResult {

    /**
     * Response : {"RequestId":"da683e1f-e43c-4dfe-915c-80891364a52c","Result":"人生","AudioDuration":700,"WordSize":0,"WordList":null}
     */


    private ResponseBean Response;

    public ResponseBean getResponse() {
        return Response;
    }

    public void setResponse(ResponseBean Response) {
        this.Response = Response;
    }

    public static class ResponseBean {
        /**
         * RequestId : da683e1f-e43c-4dfe-915c-80891364a52c
         * Result : 人生
         * AudioDuration : 700
         * WordSize : 0
         * WordList : null
         */

        private String RequestId;
        private String Result;
        /**
         * A plain int, so it reads 0 when unset; this class does not fix its unit.
         */
        private int AudioDuration;
        private int WordSize;
        /**
         * Typed as Object because the sample only shows null, so callers must check for null and
         * cast whatever concrete value arrives.
         */
        private Object WordList;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public int getAudioDuration() {
            return AudioDuration;
        }

        public void setAudioDuration(int AudioDuration) {
            this.AudioDuration = AudioDuration;
        }

        public int getWordSize() {
            return WordSize;
        }

        public void setWordSize(int WordSize) {
            this.WordSize = WordSize;
        }

        public Object getWordList() {
            return WordList;
        }

        public void setWordList(Object WordList) {
            this.WordList = WordList;
        }
    }
}
