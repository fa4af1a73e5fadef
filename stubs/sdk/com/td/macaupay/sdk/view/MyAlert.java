// Stand-in for the MacauPay SDK's alert view (payment SDK, not served): only the type is used.
package com.td.macaupay.sdk.view;

public class MyAlert {
}
