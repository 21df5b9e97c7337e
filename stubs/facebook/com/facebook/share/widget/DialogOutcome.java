// Part of the Facebook share-dialog stand-ins: the outcome the next dialog reports.
package com.facebook.share.widget;

public enum DialogOutcome {
    SUCCESS, CANCEL, ERROR
}
