package com.vellator.wfo.ui.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares no members, so it has only what ViewModel itself provides.
 */
class MainViewModel : ViewModel() {

}
