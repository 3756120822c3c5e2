/*
 * Holds one EventViewModel, created when the class loads and reachable only inside this class.
 */
package com.hb.coin.uniapp;

import com.module.common.data.event.EventViewModel;

public class UniEvent {

    private static final EventViewModel eventViewModel = new EventViewModel();

}
