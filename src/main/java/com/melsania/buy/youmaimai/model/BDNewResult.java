package com.melsania.buy.youmaimai.model;

/** Same speech-result shape as BDSaleResult (message, status, unrecognizedText, billdetails). */
public class BDNewResult extends BDSaleResult {
}
