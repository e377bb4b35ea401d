package eu.belrabex.textflow;

public final class R {}
