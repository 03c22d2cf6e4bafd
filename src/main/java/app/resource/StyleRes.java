/*
 * Names int style constants. Header1 to Header6 take consecutive values 2132148598 to 2132148603,
 * and Caption to Caption3 take 2132148522 to 2132148524, so Header1 plus 5 equals Header6.
 */
package app.resource;

public abstract class StyleRes {

    public static final int Header1 = 2132148598;
    public static final int Header2 = 2132148599;
    public static final int Header3 = 2132148600;
    public static final int Header4 = 2132148601;
    public static final int Header5 = 2132148602;
    public static final int Header6 = 2132148603;

    public static final int Caption = 2132148522;
    public static final int Caption2 = 2132148523;
    public static final int Caption3 = 2132148524;

    public static final int Color1SwitchStyle = 2132148540;
    public static final int DrawerMenuItemStyle = 2132148561;
    public static final int Dialog = 2132148541;

}
