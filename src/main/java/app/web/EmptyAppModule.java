package app.web;

/**
 * Adds nothing to its base class.
 */
public final class EmptyAppModule extends b4.b_2 {}
