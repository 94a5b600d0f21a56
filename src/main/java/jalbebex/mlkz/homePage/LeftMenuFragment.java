/*
 * Side menu with a login area. It shows the saved username, opens the login screen when tapped,
 * and then shows the username that the login screen returns.
 */
package jalbebex.mlkz.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cjj.ecust.helper.R;

import jalbebex.mlkz.LoginClient;
import jalbebex.mlkz.act_MLKZ_Login;

public class LeftMenuFragment extends Fragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlkz_home_page_fragment_leftmenu, container, false);

        ViewGroup loginGroup = (ViewGroup) view.findViewById(R.id.mlkz_home_menu_login_group);
        loginGroup.setOnClickListener(this);

        String username = new LoginClient(getActivity()).getLoginInfo().getUsername();
        // An empty saved username leaves the text the layout provides.
        if (!username.equals("")) {
            ((TextView) view.findViewById(R.id.mlkz_home_menu_login_username)).setText(username);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent leaves the menu unchanged. The hosting activity reads the "cookie" extra
        // of the same Intent to reload the forum.
        if (data != null) {
            String username = data.getStringExtra("username");
            ((TextView) getActivity().findViewById(R.id.mlkz_home_menu_login_username)).setText(username);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mlkz_home_menu_login_group:
                Intent intent = new Intent(getActivity(), act_MLKZ_Login.class);
                // Request code 0 is not checked in onActivityResult, so any result with data
                // updates the name.
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }
}
