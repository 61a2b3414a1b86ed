/*
 * Exposes two reads of a Retrofit HttpException as injectable instance methods: the HTTP status
 * code, and the error body of the failed response.
 */
package com.valrarel.quell.quellwebservice;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

@Singleton
public class HttpExceptionHelper {

    @Inject
    public HttpExceptionHelper() {
    }

    public ResponseBody extractErrorBody(HttpException exception) {
        return exception.response().errorBody();
    }

    public int extractCode(HttpException exception) {
        return exception.code();
    }
}
