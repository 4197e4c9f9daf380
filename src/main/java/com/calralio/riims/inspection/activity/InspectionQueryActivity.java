/*
 * Shows a horizontal list of 49 placeholder query items, one per id from 1 to 49, and moves
 * through it with next and previous arrow buttons. onCreate builds the items and finds the views,
 * and only then calls setupRecyclerView, which wires the adapter, divider and listeners to them.
 * Both buttons and the scroll listener share one LinearLayoutManager and work out their targets
 * from its currently visible positions.
 */
package com.calralio.riims.inspection.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import inspection.adapters.QueryAdapter;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.QueryModel;

import java.util.ArrayList;

public class InspectionQueryActivity extends AppCompatActivity {

  public static int sharedIndex;
  public int scrollPosition = 0;
  int firstVisiblePosition = 0 ;
  boolean hasLoaded = false;
  private QueryAdapter adapter;
  private ArrayList<QueryModel> queryItems;
  private ImageView previousButton;
  private ImageView nextButton;
  private RecyclerView queryList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_dashboard);

    queryItems = new ArrayList<>();
    // The loop runs while i is below 50, so ids go from 1 to 49, giving 49 items with no id 0.
    for (int i = 1; i < 50; i++) {
      QueryModel queryModel = new QueryModel();
      queryModel.setId(i);
      queryItems.add(queryModel);
    }



    previousButton = findViewById(R.id.iv_previous);
    nextButton = findViewById(R.id.iv_next);
    queryList = findViewById(R.id.rcy_query_list);

    setupRecyclerView();
  }

  private void setupRecyclerView() {
    queryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    ((LinearLayoutManager) queryList.getLayoutManager()).findFirstVisibleItemPosition();
    // This single layout manager is captured by the scroll and button listeners below, so all
    // their positions refer to the horizontal list set up above.
    LinearLayoutManager layoutManager = ((LinearLayoutManager) queryList.getLayoutManager());
    // Selecting an item only logs its id; nothing else in this activity reacts to the choice.
    adapter = new QueryAdapter(this, queryItems, new QueryAdapter.QueryListener() {
      @Override
      public void onQuerySelected(QueryModel item) {
        Log.e("get scroll position" ,   "item == "+item.getId() );
      }
    });

    queryList.setHasFixedSize(true);
    // Stable ids must be turned on before setAdapter, because RecyclerView rejects this change
    // once the adapter has observers registered.
    adapter.setHasStableIds(true);

    DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
    itemDecorator.setDrawable(this.getDrawable(R.drawable.divider));
    queryList.addItemDecoration(itemDecorator);

    queryList.setAdapter(adapter);

    queryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
        scrollPosition = firstVisiblePosition;
      }


    });
    // Scrolls just past the right edge: with positions 3 to 7 visible, position 8 is requested and
    // brought into view.
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int position = layoutManager.findLastVisibleItemPosition() + 1;
        layoutManager.scrollToPosition(position);
      }
    });
    // Scrolls just before the left edge: with positions 3 to 7 visible, position 2 is requested.
    previousButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int position = layoutManager.findFirstVisibleItemPosition() - 1;
        layoutManager.findLastVisibleItemPosition();
        layoutManager.scrollToPosition(position);
      }
    });

  }

}
