/*
 * Splits a byte array into fixed-size chunks emitted as an Observable, zero-padding the final
 * chunk so every chunk is exactly chunkSize bytes long; the firmware transfer uses it to feed its
 * OTA writes.
 */
package com.valrarel.quell.device.firmware;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DataChunker {
    @Inject
    public DataChunker() {}

    public Observable<byte[]> chunkifyData(
            final byte[] bytes,
            final int chunkSize
    ) {
        // The loop runs anew for each subscriber, and an empty array emits no chunks and just
        // completes.
        return Observable.<byte[]>create(subscriber -> {
            for(int i = 0; i < bytes.length; i += chunkSize) {
                int start = i;

                int sliceIndexMaximum = bytes.length;
                int sliceIndexProposedMaximum = i + chunkSize;
                // Caps the slice at the array end: 40 bytes with chunkSize 16 gives 0-16, 16-32,
                // then 32-40 padded to 16.
                int absoluteSliceIndexMaximum = Math.min(sliceIndexMaximum, sliceIndexProposedMaximum);
                int end = absoluteSliceIndexMaximum;

                byte[] chunk = Arrays.copyOfRange(bytes, start, end);

                // The last chunk is zero-padded up to the full chunk size
                if(chunk.length < chunkSize) {
                    byte[] safeChunk = new byte[chunkSize];
                    System.arraycopy(
                            chunk,
                            /*srcPos*/0,
                            safeChunk,
                            /*destPos*/0,
                            chunk.length
                    );
                    chunk = safeChunk;
                }

                subscriber.onNext(chunk);
            }

            subscriber.onCompleted();
        }).onBackpressureBuffer();
    }
}
