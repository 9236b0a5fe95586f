/*
 * Adds device and signature headers to every OkHttp request that passes through this interceptor.
 * intercept rebuilds the request with addYauth2Header and proceeds with the result.
 * addYauth2Header collects the device ID, MAC address, app version and device type, then hashes
 * them with a secret and a hex timestamp into an MD5 digest. getYauthString then joins that digest
 * with the same inputs to form the YAUTH header value.
 */
package com.welvinix.retrofit.convert;

import android.util.Log;

import com.hyphenate.tfj.DemoApplication;
import com.welvinix.MD5Util;
import com.welvinix.utils.SystemUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器 拦截所有请求
 * okhttp 支持拦截器
 * 在此处可以增加请求接口的header
 */
public class YauthInterceptor implements Interceptor {
    private static final String TAG = "YauthInterceptor";
    private static final String SECRET="YOUR_YAUTH_SECRET";
    private static final String SECRETVER="V1.0";
    private final String DEVICE_TYPE = "Android";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.d(TAG, " in intercept");
        return chain.proceed(addYauth2Header(chain.request()));
    }


    //生成YAUTH
    private Request addYauth2Header(Request request){
    	String deviceId = SystemUtil.getIMEI(DemoApplication.applicationContext);
        String macAddress = SystemUtil.getMacAddress(DemoApplication.applicationContext);
        // LinkedHashMap keeps insertion order, so the headers go onto the request in the order
        // they are put here.
        LinkedHashMap<String, String> headers=new LinkedHashMap<String, String>();
        headers.put("deviceId", SystemUtil.getIMEI(DemoApplication.applicationContext));
        headers.put("mac", SystemUtil.getMacAddress(DemoApplication.applicationContext));
        headers.put("appVersionName","2.0.6");
        headers.put("appVersionCode","16");
        headers.put("deviceType", DEVICE_TYPE);
        //时间戳
        long timestampLong = System.currentTimeMillis()/1000;
        String timestamp = Long.toHexString(timestampLong);
        //YAUTH值
        String yauth=MD5Util.MD5(SECRET + timestamp + deviceId + macAddress
                + headers.get("appVersionName") + headers.get("appVersionCode")
                + headers.get("deviceType")
                + "#" + SECRETVER);
        // The header value carries the digest, timestamp and device fields but not the secret, in
        // the form digest#timestamp#<deviceId><mac>2.0.616Android#V1.0.
        headers.put("YAUTH", getYauthString(yauth, timestamp, deviceId, macAddress));
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so if the request already has a header of the
        // same name, it ends up with both values.
        for(Map.Entry<String, String> ite : headers.entrySet()){
        	builder.addHeader(ite.getKey(), ite.getValue());
        }
        Log.i(TAG,"addYauth2Header");
        return builder.build();
    }


    /**
     * The version name and code are written here as literals that match the values put in the
     * header map. The int 16 is appended as the text "16".
     */
    private String getYauthString(String yauth, String timestamp,
                                  String deviceId, String macAddress) {

        StringBuffer yauthBuffer = new StringBuffer();
        yauthBuffer.append(yauth);
        yauthBuffer.append("#");
        yauthBuffer.append(timestamp);
        yauthBuffer.append("#");
        yauthBuffer.append(deviceId);
        yauthBuffer.append(macAddress);
        yauthBuffer.append("2.0.6");
        yauthBuffer.append(16);
        yauthBuffer.append(DEVICE_TYPE);
        yauthBuffer.append("#");
        yauthBuffer.append(SECRETVER);

        Log.d(TAG, "YAUTH header built");
        return yauthBuffer.toString();
    }

}
