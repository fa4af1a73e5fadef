package com.bellatro.owner.enums;

/**
 * Check lists everything; Search lists what matches the typed keyword.
 */
public enum QueryType {
    Check, Search
}
