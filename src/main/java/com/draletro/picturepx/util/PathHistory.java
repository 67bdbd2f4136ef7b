/*
 * Keeps the app-wide undo and redo stacks of StrokeRecord objects in one shared instance. init
 * must run before addPath, undo, redo or getPaths, because both lists start out null and release
 * sets them back to null. undo moves the newest record from paths to redoPaths and redo moves it
 * back. The next addPath after either call empties redoPaths.
 */
package com.draletro.picturepx.util;

import com.draletro.picturepx.widget.tool.StrokeRecord;

import java.util.ArrayList;

//路径撤回
public class PathHistory {
    /**
     * 路径集合工具类 用于保存每一次绘制的路径
     */
    private static PathHistory instance;
    /**
     * 撤回集合
     */
    private ArrayList<StrokeRecord> paths;
    /**
     * 后退集合
     */
    private ArrayList<StrokeRecord> redoPaths;

    /**
     * Set by undo and redo. The next addPath consumes it to drop the redo stack, so a new stroke
     * after an undo discards whatever could still have been redone.
     */
    private boolean clearRedoOnAdd = false;

    private PathHistory() {

    }

    public static PathHistory getInstance() {
        if (instance == null) {
            synchronized (PathHistory.class) {
                if (instance == null) {
                    instance = new PathHistory();
                }
            }
        }
        return instance;
    }

    /**
     * 添加一条路径
     *
     * @param strokeRecord 路径信息
     */
    public void addPath(StrokeRecord strokeRecord) {
        if (clearRedoOnAdd) {
            redoPaths.clear();
            clearRedoOnAdd = false;
        }
        paths.add(strokeRecord);
    }

    /**
     * 获取路径集合
     */
    public ArrayList<StrokeRecord> getPaths() {
        // Returns the live list, so callers see later undo and redo changes, and any edit they
        // make changes the history.
        return paths;
    }

    /**
     * 初始化记录
     */
    public void init() {
        paths = new ArrayList<>();
        redoPaths = new ArrayList<>();
    }

    /**
     * 重画
     */
    public void redo() {
        //没有需要还原的路径 直接返回
        if (redoPaths.size() == 0) {
            return;
        }
        //移除后进的最后一个路径
        StrokeRecord strokeRecord = redoPaths.get(redoPaths.size() - 1);
        // Example: with paths [A,B], undo gives paths [A] and redo [B], and redo restores [A,B].
        // If addPath C follows the undo instead, the result is paths [A,C] with redo empty.
        paths.add(strokeRecord);
        redoPaths.remove(redoPaths.size() - 1);
        clearRedoOnAdd = true;
    }

    /**
     * 释放笔记
     */
    public void release() {
        //清除退步轨迹
        if (paths != null) {
            paths.clear();
            paths = null;
        }
        //清除后退轨迹
        if (redoPaths != null) {
            redoPaths.clear();
            redoPaths = null;
        }
    }

    /**
     * 撤回一条路径
     */
    public void undo() {
        //没有需要撤回的路径 直接返回
        if (paths.size() == 0) {
            return;
        }
        //移除最后一条路径
        StrokeRecord strokeRecord = paths.get(paths.size() - 1);
        redoPaths.add(strokeRecord);
        paths.remove(paths.size() - 1);
        clearRedoOnAdd = true;
    }
}
