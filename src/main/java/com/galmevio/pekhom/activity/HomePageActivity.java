/*
 * Home screen after login: it reads the stored login record, greets the member and lists the
 * hotels the member may open. Choosing a hotel starts MainActivity with that hotel under
 * "selected_hotel", the key that BaseActivity.onCreate reads into selectedHotel.
 */
package com.galmevio.pekhom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.galmevio.pekhom.R;
import com.galmevio.pekhom.adapter.recyclerview.HotelListAdapter;
import com.galmevio.pekhom.databinding.HomePageLayoutBinding;
import com.galmevio.pekhom.model.response.LoginAppDataModel;
import com.galmevio.pekhom.util.StoreInformation;

public class HomePageActivity extends BaseActivity {

    private HomePageLayoutBinding pageLayoutBinding;
    private LoginAppDataModel loginAppDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status and navigation bars exist from KitKat on, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        pageLayoutBinding = DataBindingUtil.setContentView(this, R.layout.home_page_layout);
        // The login record is kept as JSON by StoreInformation. Gson gives null when nothing is
        // stored, and that sends the user back to login.
        loginAppDataModel = new Gson().fromJson(StoreInformation.getData(this, StoreInformation.LOGIN_INFO), LoginAppDataModel.class);
        if (loginAppDataModel == null) {
            goToLogin();
        }
    }

    @Override
    protected void viewRelatedTask() {
        pageLayoutBinding.userName.setText("Welcome, " + loginAppDataModel.getMemberName());
        pageLayoutBinding.logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToLogin();
            }
        });
        pageLayoutBinding.hotelList.setLayoutManager(new GridLayoutManager(this, 1));
        // clickedItem receives the adapter position, which indexes the same permitted hotel list
        // the adapter was built from.
        HotelListAdapter adapter = new HotelListAdapter(this, loginAppDataModel.getPermittedHotelList()) {
            @Override
            public void clickedItem(int position) {
                Intent intent = new Intent(HomePageActivity.this, MainActivity.class);
                intent.putExtra("selected_hotel", loginAppDataModel.getPermittedHotelList().get(position));
                startActivity(intent);
            }
        };
        pageLayoutBinding.hotelList.setAdapter(adapter);
    }


}
