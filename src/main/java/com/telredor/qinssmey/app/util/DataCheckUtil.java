/*
 * Static checks for null or empty strings, objects and lists, where a string under seven
 * characters also counts as empty.
 */
package com.telredor.qinssmey.app.util;

import java.util.List;

public class DataCheckUtil {

    public static boolean isNullString(String httpHotStickList) {
        return null == httpHotStickList || httpHotStickList.length()<7;
    }

    public static boolean isNullBean(Object object){
        return null == object;
    }

    public static boolean isNullListBean(List list){
        return null==list||list.size()<1;
    }
}
