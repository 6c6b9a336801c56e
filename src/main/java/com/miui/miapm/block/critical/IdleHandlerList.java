/*
 * ArrayList that stores every IdleHandler added to it as a SlowMethodTracer.IdleHandlerWrapper and
 * remembers the original-to-wrapper pairing in handlerMap. Because of that map, remove works
 * whether it is given the original handler or the wrapper. Other element types pass through
 * unchanged.
 */
package com.miui.miapm.block.critical;

import android.os.MessageQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IdleHandlerList<T> extends ArrayList<T> implements List<T>{

  /**
   * Maps each original handler to the wrapper held in the list; adding the same handler twice
   * keeps only the newer wrapper here, while both stay in the list.
   */
  Map<MessageQueue.IdleHandler, SlowMethodTracer.IdleHandlerWrapper> handlerMap=new HashMap<>();

  @Override
  public boolean add(T t){
    if(t instanceof MessageQueue.IdleHandler){
      SlowMethodTracer.IdleHandlerWrapper wrapper=new SlowMethodTracer.IdleHandlerWrapper((MessageQueue.IdleHandler)t);
      handlerMap.put((MessageQueue.IdleHandler)t,wrapper);
      // The unchecked cast puts the wrapper into the list in place of the caller's handler.
      return super.add((T)wrapper);
    }
    return super.add(t);
  }

  @Override
  public boolean remove(Object o){
    // When given a wrapper, its mapping is dropped by delegate, and the wrapper itself is then
    // removed by the final line.
    if(o instanceof SlowMethodTracer.IdleHandlerWrapper){
      MessageQueue.IdleHandler delegate=((SlowMethodTracer.IdleHandlerWrapper)o).getDelegate();
      handlerMap.remove(delegate);
    }else{
      // When given the original handler, the stored wrapper is what actually sits in the list, so
      // that is what gets removed.
      SlowMethodTracer.IdleHandlerWrapper wrapper=handlerMap.remove(o);
      if(wrapper!=null){
        return super.remove(wrapper);
      }
    }
    return super.remove(o);
  }
}
