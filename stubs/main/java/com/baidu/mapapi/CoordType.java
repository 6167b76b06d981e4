// A stand-in for com.baidu.mapapi.CoordType (Baidu map SDK), used because no registry serves it: the coordinate
// system the map takes. The stand-in passes coordinates through unchanged.
package com.baidu.mapapi;

public enum CoordType { BD09LL }
