package com.zenrorel.database.xxf.objectbox;

public final class R {


    private R() {

    }
}
