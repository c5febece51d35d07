/*
 * Turns a Retrofit response body into an object of the given type with Gson, after rewriting brand
 * words in the raw text to names kept in the "hft" shared preferences. The text is edited before
 * parsing, so JSON keys and values are rewritten alike.
 */
package com.solvidor.datang.data.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, SharedPreferences preferences, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String responseStr =value.string();
        SharedPreferences sp = App.getInstance().getSharedPreferences("hft", Context.MODE_PRIVATE);
        String AppProductName=sp.getString("product_Name","未来屋");
        if (!TextUtils.isEmpty(AppProductName)) {
            // Longer variants go before the bare name they contain, so a name with a Link suffix
            // becomes only the stored name instead of the stored name plus a leftover suffix.
            responseStr = responseStr.replace("掌上好房通", AppProductName)
                    .replace("好房通Link", AppProductName)
                    .replace("好房通link", AppProductName)
                    .replace("好房通", AppProductName)
                    .replace("未来屋Link", AppProductName)
                    .replace("未来屋link", AppProductName)
                    .replace("未来屋", AppProductName);
        }
        String beanname=sp.getString("bean_Name","房豆");
        final String tag="@#￥（）";
        if (!TextUtils.isEmpty(beanname)) {
            // Both bean words first become a placeholder, then the placeholder becomes the stored
            // name; a stored name made of a prefix plus the shorter word would otherwise be hit
            // again by the second pass and get the prefix twice.
            responseStr = responseStr.replace("好房豆", tag).replace("房豆", tag)
                                     .replace(tag,beanname);
        }
        return gson.fromJson(responseStr,type);
    }
}
