/*
 * Holds two independent text helpers. bytesToHuman renders a byte count in the largest binary unit
 * it reaches, using format for the division and rounding. convertToHashMap turns a flat JSON
 * object into a map of string values for analytics events.
 */
package com.caltedex.farmtycoon.utils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

        /**
         * Each unit is 1024 times the one before it, so M is 1048576 and T is 1024 to the fourth
         * power.
         */
        private static final long K = 1024;
        private static final long M = K * K;
        private static final long G = M * K;
        private static final long T = G * K;

        public static String bytesToHuman (long size) {
            // Dividers run largest first, so the first one not above size wins; the trailing 1
            // matches every size from 1 up, so result is always set after the early return.
            long[] dividers = new long[] { T, G, M, K, 1 };
            String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };
            // Zero and negative sizes both return "0 B".
            if(size < 1)
                return "0 " + units[units.length - 1];
            String result = null;
            for(int i = 0; i < dividers.length; i++){
                long divider = dividers[i];
                if(size >= divider){
                    result = format(size, divider, units[i]);
                    break;
                }
            }
            return result;
        }

        private static String format(long value, long divider, String unit){
            double result =
                    divider > 1 ? (double) value / divider : (double) value;
            // "#.##" keeps at most two decimals and drops trailing zeros, so 1536 gives 1536/1024
            // = 1.5 and "1.5 KB", while 1024 gives "1 KB"; the decimal separator follows the
            // default locale.
            return new DecimalFormat("#.##").format(result) + " " + unit;
        }

        public static HashMap<String, Object> convertToHashMap(String jsonObject){
                HashMap<String, Object> eventData = new HashMap<String, Object>();
                try {
                        JSONObject object = new JSONObject(jsonObject);
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                                String key = keys.next();
                                // getString turns numbers and booleans into text, so {"n":2}
                                // stores "2".
                                String value = object.getString(key);
                                eventData.put(key, value);
                        }
                } catch (JSONException e) {
                        // On a parse error the stack trace is printed and whatever was collected
                        // is still returned, which is an empty map when the text is not a JSON
                        // object.
                        e.printStackTrace();
                }
                return eventData;
        }
}
