package eu.belrabex.textflow.material3;

public final class R {}
