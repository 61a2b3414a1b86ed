/*
 * Converts between a String and its UTF-8 bytes; unpack first passes the bytes through
 * ByteUtils.trim, while pack encodes the string as it is.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.util.ByteUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StringCharacteristicTranslator implements CharacteristicTranslator<String> {
    @Inject
    public StringCharacteristicTranslator() {}

    @Override
    public int minLength() { return 0; }

    @Override
    public String unpack(byte[] value) {
        byte[] trimmed = ByteUtils.trim(value);
        String unpackedString = null;

        try {
            unpackedString = new String(trimmed, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return unpackedString;
    }

    @Override
    public byte[] pack(String model) {
        // A minLength() of 0 allows an empty string, which packs to an empty array.
        return model.getBytes(Charset.forName("UTF-8"));
    }
}
