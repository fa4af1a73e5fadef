/*
 * An activity, whatever its package and name say. On start it asks the server for the invitation
 * result and shows its message. The submit button sends the inviter's phone after a format check,
 * then fetches the result again. The contacts button reads every phone number in the address book,
 * keeps each distinct valid mobile, asks the server which are disabled and lists the rest; tapping
 * a row opens an SMS to that number with the user's own mobile in the text.
 */
package com.bellatro.owner.function.mine.invitation.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bellatro.owner.R;
import com.bellatro.owner.api.OrderAPI;
import com.bellatro.owner.function.base.FrameActivity;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 邀请好友: the invitation reward so far, the phone of the one who invited me, and friends from the
 * address book who have no account yet, each invited by SMS.
 */
public class InvitationFragment extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView resultText;
    private EditText inviterPhone;
    private ListView contactList;
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private final List<String> invitable = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        adapter = new ArrayAdapter<>(this, R.layout.item_dialog_list, invitable);
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_invitation);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        resultText = (TextView) findViewById(R.id.invitation_result);
        inviterPhone = (EditText) findViewById(R.id.invitation_mobile);
        contactList = (ListView) findViewById(R.id.invitation_contacts);
        contactList.setAdapter(adapter);
        // Requested here, once the views exist, because the reply writes into resultText.
        getInvitationResult();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.invitation_submit).setOnClickListener(this);
        findViewById(R.id.invitation_from_contacts).setOnClickListener(this);
        contactList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invitation_submit) {
            submitInviter();
        } else {
            // Any click other than submit, which means the contacts button, rebuilds the list.
            filterContacts();
        }
    }

    private void getInvitationResult() {
        OrderAPI.getInstance().invitationResult(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // The shown text is the reply's message, not its data.
                resultText.setText(jsonResponse.getMessage());
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // No dialog is open for this request, so there is nothing to hide on failure.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    private void submitInviter() {
        String phone = inviterPhone.getText().toString().trim();
        // Checked before any request, so a bad format shows a toast and the dialog never opens.
        if (!StringUtil.isMobile(phone)) {
            showToast(R.string.wrong_phone_format);
            return;
        }
        showLoadingDialog();
        OrderAPI.getInstance().invitation(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast("提交成功");
                // Refreshes the reward text after a successful submit.
                getInvitationResult();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /** The address book's mobiles, less those the server says cannot be invited. */
    private void filterContacts() {
        final List<String> mobiles = new ArrayList<>();
        // Reads only the NUMBER column of every phone row; the query may return null, which is
        // handled below.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Strips everything but digits, so "138-0013-8000" becomes 13800138000; a country
                // prefix stays among the digits and must still pass isMobile.
                String mobile = cursor.getString(0).replaceAll("[^0-9]", "");
                // contains keeps only the first of any duplicates; the check is linear, so the
                // loop as a whole grows quadratically with the number of contacts.
                if (StringUtil.isMobile(mobile) && !mobiles.contains(mobile)) {
                    mobiles.add(mobile);
                }
            }
            cursor.close();
        }
        // An empty result stops here without calling the server.
        if (mobiles.isEmpty()) {
            showToast("通讯录中没有可邀请的手机号");
            return;
        }
        showLoadingDialog();
        // Sends all kept mobiles as one comma-joined string.
        OrderAPI.getInstance().getDisableMobiles(join(mobiles), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // The reply's data is read as a comma-separated list of mobiles to drop; an empty
                // value keeps them all.
                String disabled = jsonResponse.getData();
                if (!StringUtil.isEmpty(disabled)) {
                    // removeAll drops every copy equal to a listed entry, comparing exact strings,
                    // so spaces around the commas would not match.
                    mobiles.removeAll(Arrays.asList(disabled.split(",")));
                }
                // Cleared and refilled rather than reassigned, since the adapter holds this list.
                invitable.clear();
                invitable.addAll(mobiles);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * [a, b, c] gives "a,b,c": a comma goes before each item once the builder is non-empty.
     */
    private static String join(List<String> mobiles) {
        StringBuilder builder = new StringBuilder();
        for (String mobile : mobiles) {
            builder.append(builder.length() == 0 ? "" : ",").append(mobile);
        }
        return builder.toString();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes invitable, which matches the adapter's rows because the adapter
        // shows this same list.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + invitable.get(position)));
        // The text carries the user's stored mobile so the friend can enter it when registering.
        intent.putExtra("sms_body", "我在用" + getString(R.string.app_name) + "发货找车，注册时填写我的手机号"
                + preference.getString("mobile") + "即可获得奖励。");
        startActivity(intent);
    }
}
