package com.ixlador.bussiness.widget.manager;

public interface PageDecorationLastJudge {

    /**
     * 判断某个item是否是某页的最后一个
     * @param position 需要判断的item下标
     * @return true：是 false：不是
     */
    boolean isLastOfPage(int position);

    /**
     * Same position indexing as isLastOfPage, judged against row and column ends.
     */
    boolean isLastInRow(int position);
    boolean isLastInColumn(int position);
}
