/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package hu.peltafen.viaoptanav;

public class DataBindingInfo
{
}
