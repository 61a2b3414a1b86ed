/*
 * Converts errors from a web request observable into the app's own exception types and leaves
 * emitted items untouched. An HttpException becomes a QuellWebServiceException that carries the
 * extracted status code and, when the body parses, the server's error list. A ConnectException or
 * UnknownHostException becomes a NetworkException whose title and message string resources depend
 * on whether the ReachabilityManager reports internet access. Any other error passes through
 * unchanged.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.collect.Lists;
import com.valrarel.quell.R;
import com.valrarel.quell.quellwebservice.models.ImmutableWebServiceError;
import com.valrarel.quell.quellwebservice.models.WebServiceError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

import timber.log.Timber;

public class WebServiceErrorHandler {

	private final Converter<ResponseBody, List<RetrofitService.Error>> errorsConverter;
	private final HttpExceptionHelper httpExceptionHelper;
	private final ReachabilityManager reachabilityManager;

	@Inject
	public WebServiceErrorHandler(Converter<ResponseBody, List<RetrofitService.Error>> errorsConverter, HttpExceptionHelper httpExceptionHelper, ReachabilityManager reachabilityManager) {
		this.errorsConverter = errorsConverter;
		this.httpExceptionHelper = httpExceptionHelper;
		this.reachabilityManager = reachabilityManager;
	}

	/**
	 * Only the error path is replaced. Items and completion from the source pass through as they
	 * are.
	 */
	public <T> Observable<T> handleErrors(Observable<T> sourceObservable) {
		return sourceObservable
				.onErrorResumeNext(e -> {
					if (e instanceof HttpException) {
						HttpException httpException = (HttpException) e;
						try {
							Timber.d("HTTP Exception: %s", httpException.getMessage());
							// Guava's Lists.transform returns a lazy view, so convertError runs
							// each time an element is read, not once here.
							List<WebServiceError> errors = Lists.transform(
									errorsConverter.convert(httpExceptionHelper.extractErrorBody(httpException)),
									this::convertError
							);
							return Observable.error(new QuellWebServiceException(httpExceptionHelper.extractCode(httpException), errors));
						} catch (IOException ioException) {
							Timber.d("IO Exception trying to parse response JSON: %s", ioException.getMessage());
							// If the error body cannot be converted, the exception keeps only the
							// status code and has no parsed errors.
							return Observable.error(new QuellWebServiceException(httpExceptionHelper.extractCode(httpException)));
						}
					} else if (e instanceof ConnectException || e instanceof UnknownHostException) {
						// Reachability is checked when the error arrives. This separates having no
						// internet at all from having internet but being unable to reach the
						// service.
						if (!reachabilityManager.isInternetReachable()) {
							Timber.d("Reachability says there is no internet");
							return Observable.error(
									new NetworkException(
											R.string.no_internet_connection_title,
											R.string.no_internet_connection_message
									)
							);
						} else {
							return Observable.error(
								new NetworkException(
										R.string.unable_to_reach_health_cloud_title,
										R.string.unable_to_reach_health_cloud_message
								)
							);
						}
					}
					// Other exception types, and HttpExceptions whose parsing throws something
					// other than IOException, reach this path or propagate unchanged.
					return Observable.error(e);
				});
	}

	/**
	 * Copies only title, detail and status from the Retrofit error model into the immutable app
	 * model.
	 */
	private WebServiceError convertError(RetrofitService.Error webServiceError) {
		return ImmutableWebServiceError.builder()
				.title(webServiceError.title)
				.detail(webServiceError.detail)
				.status(webServiceError.status)
				.build();
	}
}
