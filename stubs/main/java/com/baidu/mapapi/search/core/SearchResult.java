// A stand-in for com.baidu.mapapi.search.core.SearchResult (Baidu map SDK), used because no registry serves it:
// the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * Baidu's list holds more codes.
     */
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
