/*
 * Keeps files in memory under bucket/fileName keys and serves them through the AmazonS3 interface.
 * addFile swaps in a new immutable map each time, and both lookups are deferred, so they see every
 * file added before subscription.
 */
package com.valrarel.quell.util;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PhonyAmazonS3 implements AmazonS3 {


    private Map<String,byte[]> files = ImmutableMap.<String,byte[]>builder()
            .build()
    ;

    @Inject
    public PhonyAmazonS3() {

    }


    public void addFile(String fileName, String bucketName, byte[] data) {
        // Adding the same bucket and name again replaces the earlier data.
        files = MapUtils.updateMap(
                files,
                makeKey( bucketName, fileName ),
                data
        );
    }


    @Override
    public Observable<List<String>> listAvailableFilesInBucket(String bucketName) {
        // Deferred like retrieveFile, so files added later are listed; names come back sorted.
        return Observable.defer( () -> Observable.from( files.keySet() )
                .filter( key -> key.startsWith( bucketName + "/" ) )
                .map( key -> key.substring( bucketName.length() + 1 ) )
                .toSortedList() );
    }

    @Override
    public Observable<byte[]> retrieveFile(String bucketName, String fileName) {
        return Observable.defer( () -> {

            final String key = makeKey( bucketName, fileName );
            if ( files.containsKey( key ) ) {
                return Observable.just( files.get( key ) );
            } else {
                // A missing key becomes an error emission rather than a thrown exception.
                return Observable.error( new RuntimeException( "Unknown file " + fileName + " in bucket " + bucketName ) );
            }
        } );
    }

    private String makeKey(String bucketName, String fileName) {
        // E.g. bucket "docs" and file "a/b.txt" give "docs/a/b.txt"; listing "docs" then returns
        // "a/b.txt".
        return bucketName + "/" + fileName;
    }
}
