/*
 * Checked exception carrying a wrapped cause and an integer error code.
 */
package com.umeng.community.example.rx;

public class ApiException extends Exception {

	public int code;

	public String message;

	public ApiException(Throwable throwable, int code) {
		super(throwable);
		this.code = code;
	}


}
