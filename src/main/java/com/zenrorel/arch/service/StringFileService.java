package com.zenrorel.arch.service;

/**
 * File service that stores text.
 */
public interface StringFileService {
}
