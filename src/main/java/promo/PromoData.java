/*
 * Static storage shared across the process: parsed promo apps are appended to apps, and the pager
 * fragments read entries by index.
 */
package promo;

import java.util.ArrayList;

public final class PromoData {
    public static ArrayList<AppInfo> apps = new ArrayList<>();

    public static String hexPayload = "451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0C6806D28C94E67005A088A8101F4BD230E5E322DBB37F6A2900D864D58B0ADCF89A7DEC200D986F5D01CE973ED581EF0";
}
