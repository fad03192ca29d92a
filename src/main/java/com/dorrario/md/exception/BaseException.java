package com.dorrario.md.exception;

/**
 * This extends Throwable directly, so catch (Exception) does not catch it.
 */
public abstract class BaseException extends Throwable {
    public abstract int getErrorCode();
}
