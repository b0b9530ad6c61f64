package com.dorvidor.mashinam.helper;

public class EventMassege2 {
}
