/*
 * Dagger factory for TaskDetailAttachmentAdapter, whose @Inject constructor takes no arguments.
 * get, provideInstance and newTaskDetailAttachmentAdapter each construct a new adapter, so
 * separate injections do not share rows or click subjects. create returns the single static
 * factory.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class TaskDetailAttachmentAdapter_Factory implements Factory<TaskDetailAttachmentAdapter> {
  private static final TaskDetailAttachmentAdapter_Factory INSTANCE = new TaskDetailAttachmentAdapter_Factory();

  @Override
  public TaskDetailAttachmentAdapter get() {
    return provideInstance();
  }

  public static TaskDetailAttachmentAdapter provideInstance() {
    return new TaskDetailAttachmentAdapter();
  }

  public static TaskDetailAttachmentAdapter_Factory create() {
    return INSTANCE;
  }

  public static TaskDetailAttachmentAdapter newTaskDetailAttachmentAdapter() {
    return new TaskDetailAttachmentAdapter();
  }
}
