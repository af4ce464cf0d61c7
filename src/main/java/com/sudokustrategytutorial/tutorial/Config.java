package com.sudokustrategytutorial.tutorial;

public class Config {
    /** Whether the About and Help screens slide their views in. */
    public static boolean animationsEnabled = true;
}
