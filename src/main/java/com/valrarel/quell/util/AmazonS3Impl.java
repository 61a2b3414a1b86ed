/*
 * Wraps the AWS S3 client as RxJava Observables that list the keys in a bucket and download one
 * object's bytes. Each method does its network work only when subscribed, on the io scheduler, and
 * creates a fresh S3 client for each subscription. All clients share one Cognito credentials
 * provider that is built lazily on first use. Because that method is synchronized, concurrent
 * subscriptions create the provider only once.
 */
package com.valrarel.quell.util;

import android.app.Application;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.IOUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class AmazonS3Impl implements AmazonS3 {

    private static final String S3_ID_KEY = "YOUR_COGNITO_IDENTITY_POOL_ID";

    private final Application application;
    /**
     * Null until the first getCredentialsProvider call, and written only inside that synchronized
     * method.
     */
    private CognitoCachingCredentialsProvider credentialsProvider;

    @Inject
    public AmazonS3Impl(Application application) {
        this.application = application;
    }

    @Override
    public Observable<List<String>> listAvailableFilesInBucket(String bucketName) {
        return Observable.<List<String>>create(subscriber -> {

            AmazonS3Client s3client = new AmazonS3Client(getCredentialsProvider());

            ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(
                    bucketName);
            ListObjectsV2Result result;

            List<String> filenames = new ArrayList<>();

            // Pages through the listing. Each response's keys are appended, and its continuation
            // token is fed into the next request until a result is no longer truncated, so a
            // bucket of any size yields one combined list.
            do {
                result = s3client.listObjectsV2(request);

                for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
                    filenames.add(objectSummary.getKey());
                }

                // If there are more than maxKeys keys in the bucket, get a continuation token
                // and list the next objects.
                String token = result.getNextContinuationToken();

                request.setContinuationToken(token);
            } while (result.isTruncated());

            // Emits one immutable snapshot of every collected key and then completes; an empty
            // bucket gives an empty list.
            subscriber.onNext(ImmutableList.copyOf(filenames));
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<byte[]> retrieveFile(String bucketName, String key) {
        return Observable.<byte[]>create(subscriber -> {
            // Create a client and retrieve the object.
            AmazonS3Client client = new AmazonS3Client(getCredentialsProvider());

            S3Object s3Object = client.getObject(bucketName, key);

            try {
                // Reads the whole object into memory before emitting, so the subscriber gets a
                // single byte array; a read failure reaches the subscriber as onError instead.
                byte[] data = IOUtils.toByteArray(s3Object.getObjectContent());
                subscriber.onNext(data);
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private synchronized CognitoCachingCredentialsProvider getCredentialsProvider() {
        if (credentialsProvider == null) {
            credentialsProvider = new CognitoCachingCredentialsProvider(application,
                    S3_ID_KEY, // Identity pool ID
                    Regions.US_EAST_1 // Region
            );
        }
        return credentialsProvider;
    }
}
