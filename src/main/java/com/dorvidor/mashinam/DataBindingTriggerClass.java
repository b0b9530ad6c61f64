package com.dorvidor.mashinam;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is used to trigger generation of the data binding classes for this module.
 * This class is not intended to be used directly.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
