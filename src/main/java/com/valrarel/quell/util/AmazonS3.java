package com.valrarel.quell.util;

import java.util.List;

import rx.Observable;

public interface AmazonS3 {

    /**
     * Bucket holding firmware images; pass it as bucketName to the methods below.
     */
    String AMAZON_S3_FIRMWARE_FILE_BUCKET_NAME = "quell-firmware-images";

    // Retrieve a list of all files available on the S3 bucket
    Observable<List<String>> listAvailableFilesInBucket(String bucketName);

    // Retrieve the contents of the file specified by Key from S3
    Observable<byte[]> retrieveFile(String bucketName, String key);
}
