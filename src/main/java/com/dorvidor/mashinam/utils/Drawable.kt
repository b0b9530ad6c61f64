package com.dorvidor.mashinam.utils
