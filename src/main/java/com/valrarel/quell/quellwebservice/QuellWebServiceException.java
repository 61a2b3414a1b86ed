/*
 * Wraps a failed web service response as a checked exception carrying its HTTP status code, any
 * server error entries, and an ErrorType derived from the code once at construction. Callers such
 * as QuellWebService compare errorType() to decide which failures to absorb.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.quellwebservice.models.WebServiceError;

import java.util.List;

public class QuellWebServiceException extends Exception {
	public enum ErrorType {
		UNKNOWN,
		VALIDATION_FAILED,
		UNAUTHORIZED,
		RESOURCE_NOT_FOUND,
		RESOURCE_CONFLICT
	}
	private final int code;
	private final List<WebServiceError> errors;
	private final ErrorType errorType;

	/**
	 * A null error list is replaced by an empty one, so errors() never returns null.
	 */
	public QuellWebServiceException(int code, List<WebServiceError> errors) {
		this.code = code;
		if (errors == null) {
			this.errors = ImmutableList.of();
		}
		else {
			this.errors = errors;
		}

		errorType = errorTypeFromCode(code);
	}

	public QuellWebServiceException(int code) {
		this(code, ImmutableList.of());
	}

	public List<WebServiceError> errors() {
		return errors;
	}

	public int code() {
		return code;
	}

	public ErrorType errorType() {
		return errorType;
	}

	/**
	 * Maps 401, 404, 409 and 422 to their types; any other code, such as 500 or 0, becomes
	 * UNKNOWN.
	 */
	private ErrorType errorTypeFromCode(int errorCode) {
		switch (errorCode) {
			case 401:
			return ErrorType.UNAUTHORIZED;
			case 409:
				return ErrorType.RESOURCE_CONFLICT;
			case 422:
			return ErrorType.VALIDATION_FAILED;
			case 404:
				return ErrorType.RESOURCE_NOT_FOUND;
			default:
			return ErrorType.UNKNOWN;
		}
	}
}
