/*
 * Gson adapter that reads a Boolean leniently from a JSON boolean, number or string, and writes it
 * back as a JSON boolean or null.
 */
package com.solvidor.datang.utils;

import android.support.v4.util.ObjectsCompat;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"RedundantThrows"})
public class BooleanConvertTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader reader) throws IOException {

        Boolean result = null;
        JsonToken peek = reader.peek();

        switch (peek) {
            case BOOLEAN:
                result = reader.nextBoolean();
                break;
            case NULL:
                result = null;
                reader.nextNull();
                break;
            case NUMBER:
                // nextInt fails on a non-integer number such as 1.5; any other integer maps to
                // true unless it is zero, so -3 gives true.
                result = 0 != reader.nextInt();
                break;
            case STRING:
                String nextString = reader.nextString();
                // The result is true when exactly one test holds: "true" gives true != false,
                // which is true; "1" gives false != true, which is true; "0" or "yes" gives false.
                // parseBoolean ignores case, so "TRUE" is also true.
                result = Boolean.parseBoolean(nextString) != ObjectsCompat.equals("1", nextString);
                break;
            default:
                // Arrays, objects and any other token end the read with this exception instead of
                // returning null.
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }

        return result;
    }
}
